/*
 * Holds the Kerberos realm, the domain-join user and three password strings, each nullable and set
 * only through the builder block. After build the properties cannot be reassigned, and any
 * property the block left unset reads as null.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * Attributes for Kerberos configuration when Kerberos authentication is enabled using a security configuration.
 */
class KerberosAttributes private constructor(builder: Builder) {
    val adDomainJoinPassword: String? = builder.adDomainJoinPassword
    val adDomainJoinUser: String? = builder.adDomainJoinUser
    val crossRealmTrustPrincipalPassword: String? = builder.crossRealmTrustPrincipalPassword
    val kdcAdminPassword: String? = builder.kdcAdminPassword
    val realm: String? = builder.realm

    companion object {
        operator fun invoke(block: Builder.() -> Unit): KerberosAttributes = Builder().apply(block).build()
    }

    /**
     * Builder vars may be set in any order and overwritten before build copies them.
     */
    class Builder {
        var adDomainJoinPassword: String? = null
        var adDomainJoinUser: String? = null
        var crossRealmTrustPrincipalPassword: String? = null
        var kdcAdminPassword: String? = null
        var realm: String? = null

        @PublishedApi
        internal fun build(): KerberosAttributes = KerberosAttributes(this)
    }
}

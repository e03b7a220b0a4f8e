/*
 * Turns a Kerberos attributes JSON object into a KerberosAttributes through its builder. Five
 * string descriptors go into one object descriptor, and a loop maps each key it finds to a builder
 * property until the object closes. Keys outside the five are skipped with their values. A
 * property whose key never appears is never set on the builder.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.KerberosAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a KerberosAttributes.
 */
internal fun deserializeKerberosAttributesDocument(deserializer: Deserializer): KerberosAttributes {
    val builder = KerberosAttributes.Builder()
    val ADDOMAINJOINPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ADDomainJoinPassword"))
    val ADDOMAINJOINUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ADDomainJoinUser"))
    val CROSSREALMTRUSTPRINCIPALPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CrossRealmTrustPrincipalPassword"))
    val KDCADMINPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KdcAdminPassword"))
    val REALM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Realm"))
    // Each descriptor must be added here so that its index can match what findNextFieldIndex
    // reports for its key, and the when branches compare against those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDOMAINJOINPASSWORD_DESCRIPTOR)
        field(ADDOMAINJOINUSER_DESCRIPTOR)
        field(CROSSREALMTRUSTPRINCIPALPASSWORD_DESCRIPTOR)
        field(KDCADMINPASSWORD_DESCRIPTOR)
        field(REALM_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDOMAINJOINPASSWORD_DESCRIPTOR.index -> builder.adDomainJoinPassword = deserializeString()
                ADDOMAINJOINUSER_DESCRIPTOR.index -> builder.adDomainJoinUser = deserializeString()
                CROSSREALMTRUSTPRINCIPALPASSWORD_DESCRIPTOR.index -> builder.crossRealmTrustPrincipalPassword = deserializeString()
                KDCADMINPASSWORD_DESCRIPTOR.index -> builder.kdcAdminPassword = deserializeString()
                REALM_DESCRIPTOR.index -> builder.realm = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The object is built only after the whole JSON object is read, so the order of keys in the
    // JSON does not matter.
    return builder.build()
}

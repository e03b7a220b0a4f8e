/*
 * Holds an installed application's name, version, args and extra info as nullable values. The
 * constructor is private, so an Application can only be built through the invoke block. The
 * example prints name and version, and a missing one prints as "null".
 */
package aws.sdk.kotlin.services.emr.model

/**
 * An application that is installed on the cluster.
 */
class Application private constructor(builder: Builder) {
    val additionalInfo: Map<String, String>? = builder.additionalInfo
    val args: List<String>? = builder.args
    val name: String? = builder.name
    val version: String? = builder.version

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Application = Builder().apply(block).build()
    }

    class Builder {
        var additionalInfo: Map<String, String>? = null
        var args: List<String>? = null
        var name: String? = null
        var version: String? = null

        @PublishedApi
        internal fun build(): Application = Application(this)
    }
}

/*
 * Holds one classification, its string properties and a list of child Configurations, so nesting
 * builds a tree of any depth. The deserializer reads each child by calling itself, and any of the
 * three values may be null.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * A configuration classification with its properties, and the configurations nested in it.
 */
class Configuration private constructor(builder: Builder) {
    val classification: String? = builder.classification
    val configurations: List<Configuration>? = builder.configurations
    val properties: Map<String, String>? = builder.properties

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Configuration = Builder().apply(block).build()
    }

    class Builder {
        var classification: String? = null
        var configurations: List<Configuration>? = null
        var properties: Map<String, String>? = null

        @PublishedApi
        internal fun build(): Configuration = Configuration(this)
    }
}

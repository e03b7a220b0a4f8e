/*
 * Holds one key and one value, either of which may be null. The example joins a cluster's tags as
 * key=value, so a missing value prints as key=null.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * A key-value pair that labels the cluster.
 */
class Tag private constructor(builder: Builder) {
    val key: String? = builder.key
    val value: String? = builder.value

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Tag = Builder().apply(block).build()
    }

    class Builder {
        var key: String? = null
        var value: String? = null

        @PublishedApi
        internal fun build(): Tag = Tag(this)
    }
}

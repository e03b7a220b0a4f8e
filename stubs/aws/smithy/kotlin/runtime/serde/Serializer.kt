// Stand-in for the maker's serde runtime: the writing side that the request body writers call.
package aws.smithy.kotlin.runtime.serde

interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)
}

interface Serializer {
    fun serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit)

    /** The bytes written so far. */
    fun toByteArray(): ByteArray
}

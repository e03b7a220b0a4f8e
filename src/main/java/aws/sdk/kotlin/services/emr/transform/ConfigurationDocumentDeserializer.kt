/*
 * Builds a Configuration from the current JSON object. It reads Classification as a string,
 * Properties as a string map, and Configurations as a list of further objects, each handed back to
 * this same function with the same deserializer. The recursion follows the nesting of the
 * document: a configuration two levels deep costs two nested calls.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.Configuration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a Configuration. Its nested Configurations are read by this same
 * function, as deep as they go.
 */
internal fun deserializeConfigurationDocument(deserializer: Deserializer): Configuration {
    val builder = Configuration.Builder()
    val CLASSIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Classification"))
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Configurations"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Properties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLASSIFICATION_DESCRIPTOR)
        field(CONFIGURATIONS_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLASSIFICATION_DESCRIPTOR.index -> builder.classification = deserializeString()
                CONFIGURATIONS_DESCRIPTOR.index -> {
                    // Unlike the map, this list is collected into col0 outside the deserializeList
                    // block, because each recursive call adds its child as soon as it is read; the
                    // block's own result is not used.
                    val col0 = mutableListOf<Configuration>()
                    deserializer.deserializeList(CONFIGURATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is consumed and skipped, so [null, {...}] gives one
                            // child. An empty list yields an empty configurations list, not null.
                            if (nextHasValue()) {
                                // The recursive call reads from the shared deserializer, which is
                                // positioned inside this list. The child object is therefore read
                                // in place, and the loop continues right after it.
                                val el0 = deserializeConfigurationDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.configurations = col0
                }
                PROPERTIES_DESCRIPTOR.index -> {
                    val map0 = deserializer.deserializeMap(PROPERTIES_DESCRIPTOR) {
                        val map1 = mutableMapOf<kotlin.String, kotlin.String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                // A null property value is consumed and its key dropped, so
                                // {"k":null} leaves properties as an empty map.
                                deserializeNull(); continue
                            }
                            map1[k0] = v0
                        }
                        map1
                    }
                    builder.properties = map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

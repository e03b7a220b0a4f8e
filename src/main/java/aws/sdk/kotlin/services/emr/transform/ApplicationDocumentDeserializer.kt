/*
 * Builds an Application from the JSON object the deserializer is positioned at. Field descriptors
 * named by their JSON keys are registered in one object descriptor. A loop then asks for the next
 * known field's index and reads that field into the builder until no fields remain. List and map
 * fields are read element by element into fresh mutable collections, which then become the
 * builder's values.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.Application
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into an Application. A null list element or map value is dropped.
 */
internal fun deserializeApplicationDocument(deserializer: Deserializer): Application {
    val builder = Application.Builder()
    // The descriptors are local, so they are rebuilt on every call. Their index values are what
    // the when branches compare against findNextFieldIndex.
    val ADDITIONALINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("AdditionalInfo"))
    val ARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Args"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALINFO_DESCRIPTOR)
        field(ARGS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives a registered field's index, null once the object has no
            // more fields, or another value for an unknown key. The else branch skips that unknown
            // key's value, so the read does not fail.
            when (findNextFieldIndex()) {
                ADDITIONALINFO_DESCRIPTOR.index -> {
                    val map0 = deserializer.deserializeMap(ADDITIONALINFO_DESCRIPTOR) {
                        val map1 = mutableMapOf<kotlin.String, kotlin.String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // For a JSON null the null token is consumed and continue moves on to
                            // the next entry. So {"a":null,"b":"x"} yields a map holding only b.
                            val v0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull(); continue
                            }
                            map1[k0] = v0
                        }
                        map1
                    }
                    builder.additionalInfo = map0
                }
                ARGS_DESCRIPTOR.index -> {
                    val col0 = deserializer.deserializeList(ARGS_DESCRIPTOR) {
                        val col1 = mutableListOf<kotlin.String>()
                        while (hasNextElement()) {
                            // The same rule applies to list elements: ["x",null,"y"] becomes [x,
                            // y], so positions after a null shift down by one.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull(); continue
                            }
                            col1.add(el0)
                        }
                        col1
                    }
                    builder.args = col0
                }
                // If a key repeats, the later value overwrites the earlier one, because each match
                // simply assigns the builder property.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // A null index ends the loop; without break@loop the labeled while would never
                // exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

/*
 * Pulls an error type and a message out of a JSON error object by matching each key's descriptor
 * index, skipping every other key with its value, and wraps the two in an EmrException.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the JSON object of an error answer into an EmrException.
 */
internal fun deserializeEmrExceptionDocument(deserializer: Deserializer): EmrException {
    // Both values stay null when their key is absent, so an object with neither key still yields
    // an exception.
    var errorType: String? = null
    var message: String? = null
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated key overwrites the earlier value, so the last one wins.
                TYPE_DESCRIPTOR.index -> errorType = deserializeString()
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return EmrException(errorType, message)
}

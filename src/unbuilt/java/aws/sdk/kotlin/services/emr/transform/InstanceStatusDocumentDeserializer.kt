/*
 * Turns one JSON object into an InstanceStatus by walking its keys through a descriptor-driven
 * loop and filling a builder. The enum-valued State is read directly. StateChangeReason and
 * Timeline are handed to their own deserializer functions, which read the nested object from the
 * same stream position.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.InstanceState
import aws.sdk.kotlin.services.emr.model.InstanceStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInstanceStatusDocument(deserializer: Deserializer): InstanceStatus {
    val builder = InstanceStatus.Builder()
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StateChangeReason"))
    val TIMELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Timeline"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATE_DESCRIPTOR)
        field(STATECHANGEREASON_DESCRIPTOR)
        field(TIMELINE_DESCRIPTOR)
    }
    // The loop ends when findNextFieldIndex reports no more fields. Keys not listed in
    // OBJ_DESCRIPTOR are skipped, so fields absent from the input stay at the builder's defaults.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATE_DESCRIPTOR.index -> builder.state = InstanceState.fromValue(deserializeString())
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeInstanceStateChangeReasonDocument(deserializer)
                TIMELINE_DESCRIPTOR.index -> builder.timeline = deserializeInstanceTimelineDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

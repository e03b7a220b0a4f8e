/*
 * Turns a step status JSON object into a StepStatus, keeping only State converted through
 * StepState.fromValue. Any other key, nested objects included, is skipped with its whole value.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.StepState
import aws.sdk.kotlin.services.emr.model.StepStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a StepStatus.
 */
internal fun deserializeStepStatusDocument(deserializer: Deserializer): StepStatus {
    val builder = StepStatus.Builder()
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATE_DESCRIPTOR.index -> builder.state = StepState.fromValue(deserializeString())
                // Stopping at the end of this object leaves the deserializer just past its closing
                // brace, where deserializeStepDocument resumes.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

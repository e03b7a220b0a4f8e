/*
 * Reads a status object with one known field, State, and turns its string into a ClusterState
 * through fromValue, which is valueOf. An exact entry name such as "RUNNING" maps to RUNNING,
 * while an unknown or differently cased string throws IllegalArgumentException and fails the whole
 * read. All other keys are skipped.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.ClusterState
import aws.sdk.kotlin.services.emr.model.ClusterStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a ClusterStatus.
 */
internal fun deserializeClusterStatusDocument(deserializer: Deserializer): ClusterStatus {
    val builder = ClusterStatus.Builder()
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATE_DESCRIPTOR.index -> builder.state = ClusterState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

/*
 * Builds an InstanceTimeline from one JSON object, using the same field-index loop as the other
 * deserializers in this package. All three timestamps follow one rule: the value is read as a
 * string of epoch seconds and converted with Instant.fromEpochSeconds.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.InstanceTimeline
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeInstanceTimelineDocument(deserializer: Deserializer): InstanceTimeline {
    val builder = InstanceTimeline.Builder()
    // Although these descriptors are declared as Timestamp kind, the loop reads each value through
    // deserializeString and parses it as epoch seconds, so a value must be in a form
    // fromEpochSeconds accepts.
    val CREATIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDateTime"))
    val ENDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndDateTime"))
    val READYDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReadyDateTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONDATETIME_DESCRIPTOR)
        field(ENDDATETIME_DESCRIPTOR)
        field(READYDATETIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATIONDATETIME_DESCRIPTOR.index -> builder.creationDateTime = Instant.fromEpochSeconds(deserializeString())
                ENDDATETIME_DESCRIPTOR.index -> builder.endDateTime = Instant.fromEpochSeconds(deserializeString())
                READYDATETIME_DESCRIPTOR.index -> builder.readyDateTime = Instant.fromEpochSeconds(deserializeString())
                // A null index marks the end of the object. Any unmatched key is skipped, and a
                // timestamp missing from the input is left unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

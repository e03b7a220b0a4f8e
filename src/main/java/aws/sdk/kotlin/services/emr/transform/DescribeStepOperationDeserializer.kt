/*
 * Mirrors the DescribeCluster reader for DescribeStep answers. The top-level object's Step field
 * is read by the step document reader through the same deserializer, any other key is skipped, and
 * a missing Step leaves the response's step null. DefaultEmrClient calls this only on a 2xx body.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.DescribeStepResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the JSON body of a DescribeStep answer.
 */
internal fun deserializeDescribeStepOperationBody(deserializer: Deserializer): DescribeStepResponse {
    val builder = DescribeStepResponse.Builder()
    val STEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Step"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STEP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                STEP_DESCRIPTOR.index -> builder.step = deserializeStepDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

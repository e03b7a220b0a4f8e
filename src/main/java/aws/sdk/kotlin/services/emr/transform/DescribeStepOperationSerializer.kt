/*
 * Builds the DescribeStep request body by registering two string field descriptors in one object
 * descriptor, then writing the request's clusterId and stepId as fields of a single JSON object
 * and returning the serializer's bytes.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.DescribeStepRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Writes the JSON body of a DescribeStep request. A null property is left out.
 */
internal fun serializeDescribeStepOperationBody(input: DescribeStepRequest): ByteArray {
    val serializer = JsonSerializer()
    // The serial name given here is the JSON key that gets written, and the Kotlin property name
    // plays no part in it.
    val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterId"))
    val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StepId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERID_DESCRIPTOR)
        field(STEPID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
        input.stepId?.let { field(STEPID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

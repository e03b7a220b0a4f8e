/*
 * Turns a DescribeClusterRequest into request bytes: one JSON object whose only possible field is
 * ClusterId. A request with clusterId "j-1" becomes an object holding ClusterId "j-1", and with no
 * id the object has no fields. DefaultEmrClient posts the returned bytes unchanged.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.DescribeClusterRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Writes the JSON body of a DescribeCluster request. A null property is left out.
 */
internal fun serializeDescribeClusterOperationBody(input: DescribeClusterRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Reads the top-level object of a DescribeCluster answer. Its one known field, Cluster, is handed
 * to the cluster document reader with the same deserializer, and every other key is skipped. If
 * Cluster is absent the response's cluster stays null; if it appears twice, the last one read
 * wins.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.DescribeClusterResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the JSON body of a DescribeCluster answer.
 */
internal fun deserializeDescribeClusterOperationBody(deserializer: Deserializer): DescribeClusterResponse {
    val builder = DescribeClusterResponse.Builder()
    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Cluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLUSTER_DESCRIPTOR.index -> builder.cluster = deserializeClusterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

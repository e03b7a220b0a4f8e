/*
 * Turns a placement group JSON object into a PlacementGroupConfig, converting the InstanceRole and
 * PlacementStrategy strings through their enum types' fromValue before setting them on the
 * builder. Other keys are skipped with their values until the object closes.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.InstanceRoleType
import aws.sdk.kotlin.services.emr.model.PlacementGroupConfig
import aws.sdk.kotlin.services.emr.model.PlacementGroupStrategy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a PlacementGroupConfig.
 */
internal fun deserializePlacementGroupConfigDocument(deserializer: Deserializer): PlacementGroupConfig {
    val builder = PlacementGroupConfig.Builder()
    val INSTANCEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceRole"))
    val PLACEMENTSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlacementStrategy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEROLE_DESCRIPTOR)
        field(PLACEMENTSTRATEGY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The string is converted as soon as it is read, and InstanceRoleType.fromValue
                // decides what an unexpected value becomes. In the cluster test, "MASTER" gives
                // InstanceRoleType.MASTER.
                INSTANCEROLE_DESCRIPTOR.index -> builder.instanceRole = InstanceRoleType.fromValue(deserializeString())
                PLACEMENTSTRATEGY_DESCRIPTOR.index -> builder.placementStrategy = PlacementGroupStrategy.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

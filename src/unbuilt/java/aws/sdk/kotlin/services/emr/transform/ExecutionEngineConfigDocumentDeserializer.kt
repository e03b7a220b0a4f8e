/*
 * Reads one JSON object into an ExecutionEngineConfig by registering three field descriptors and
 * looping over the fields the struct reader reports. Two keys are stored as plain strings, and
 * Type is converted into an ExecutionEngineType. Unknown keys are skipped, and the loop ends when
 * no field remains.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.ExecutionEngineConfig
import aws.sdk.kotlin.services.emr.model.ExecutionEngineType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExecutionEngineConfigDocument(deserializer: Deserializer): ExecutionEngineConfig {
    val builder = ExecutionEngineConfig.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val MASTERINSTANCESECURITYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MasterInstanceSecurityGroupId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(MASTERINSTANCESECURITYGROUPID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MASTERINSTANCESECURITYGROUPID_DESCRIPTOR.index -> builder.masterInstanceSecurityGroupId = deserializeString()
                // Type arrives as text and passes through ExecutionEngineType.fromValue before
                // storage, so the builder receives the enum type rather than the raw string.
                TYPE_DESCRIPTOR.index -> builder.type = ExecutionEngineType.fromValue(deserializeString())
                // No further fields means the object is fully read; this is the only way out of
                // the loop before building.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

/*
 * Writes an InstanceTypeConfig as one JSON object and emits only the properties that are non-null.
 * Scalars go straight to field, and EbsConfiguration is delegated to
 * serializeEbsConfigurationDocument. Each Configurations entry is wrapped with asSdkSerializable
 * around serializeConfigurationDocument. The descriptors are rebuilt on every call and carry only
 * names and kinds, so output key order follows the write calls, not the descriptor list.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.InstanceTypeConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeInstanceTypeConfigDocument(serializer: Serializer, input: InstanceTypeConfig) {
    val BIDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BidPrice"))
    val BIDPRICEASPERCENTAGEOFONDEMANDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("BidPriceAsPercentageOfOnDemandPrice"))
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Configurations"))
    val CUSTOMAMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CustomAmiId"))
    val EBSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EbsConfiguration"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceType"))
    val WEIGHTEDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("WeightedCapacity"))
    // Fields are registered alphabetically here, while the struct body below writes InstanceType
    // first and CustomAmiId last.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BIDPRICE_DESCRIPTOR)
        field(BIDPRICEASPERCENTAGEOFONDEMANDPRICE_DESCRIPTOR)
        field(CONFIGURATIONS_DESCRIPTOR)
        field(CUSTOMAMIID_DESCRIPTOR)
        field(EBSCONFIGURATION_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(WEIGHTEDCAPACITY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it) }
        input.weightedCapacity?.let { field(WEIGHTEDCAPACITY_DESCRIPTOR, it) }
        input.bidPrice?.let { field(BIDPRICE_DESCRIPTOR, it) }
        input.bidPriceAsPercentageOfOnDemandPrice?.let { field(BIDPRICEASPERCENTAGEOFONDEMANDPRICE_DESCRIPTOR, it) }
        input.ebsConfiguration?.let { field(EBSCONFIGURATION_DESCRIPTOR, it, ::serializeEbsConfigurationDocument) }
        // A non-null list is written even when it is empty, which produces the key with no
        // elements. A null list omits the key altogether.
        if (input.configurations != null) {
            listField(CONFIGURATIONS_DESCRIPTOR) {
                for (configurationItem0 in input.configurations) {
                    // Each item is adapted into an SdkSerializable so the list serializer can call
                    // serializeConfigurationDocument for it in sequence.
                    serializeSdkSerializable(asSdkSerializable(configurationItem0, ::serializeConfigurationDocument))
                }
            }
        }
        input.customAmiId?.let { field(CUSTOMAMIID_DESCRIPTOR, it) }
    }
}

// Stand-in for the maker's serde runtime: the JSON key of a field descriptor.
package aws.smithy.kotlin.runtime.serde.json

class JsonSerialName(val name: String)

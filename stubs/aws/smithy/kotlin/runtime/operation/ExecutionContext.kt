// Stand-in for the runtime package aws.smithy.kotlin.runtime.operation, which can't be had here: the per-call context.
package aws.smithy.kotlin.runtime.operation

import aws.smithy.kotlin.runtime.collections.Attributes

public class ExecutionContext {
    public val attributes: Attributes = Attributes()
}

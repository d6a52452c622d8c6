// Stand-in for the smithy-kotlin runtime, which can't be had here: the per-call context.
package aws.smithy.kotlin.runtime.operation

import aws.smithy.kotlin.runtime.collections.Attributes

public class ExecutionContext {
    public val attributes: Attributes = Attributes()
}

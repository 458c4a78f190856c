package MitaNex.Elements.System;

// Stands in for the runtime library's marker annotation for a parameter that is passed as a value type.

public @interface ValueTypeParameter {
}

package MitaNex.Elements.System;

// Stands in for the runtime library's marker annotation for a method that does not change its object.

public @interface ReadOnlyMethod {
}

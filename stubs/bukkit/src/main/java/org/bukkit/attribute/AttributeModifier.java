// Stand-in for the Bukkit server API: a named change to an attribute.
package org.bukkit.attribute;

/**
 * Each one built from a name is a new modifier (a real server gives it a fresh UUID), so adding one
 * without removing the old piles them up.
 */
public class AttributeModifier {

    public enum Operation {
        ADD_NUMBER
    }

    private final String name;
    private final double amount;
    private final Operation operation;

    public AttributeModifier(String name, double amount, Operation operation) {
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    @Override
    public String toString() {
        return name + " " + amount + " " + operation;
    }
}

/*
 * Holds a static execute() that takes no arguments and does nothing.
 */
package net.lansazo.sih.procedures;

public class NoneProcedure {
	public static void execute() {
	}
}

/*
 * Prints each argument with whether its comma-separated parts were seen before.
 */
import shz.core.model.Uniquer;

public class Example {
	public static void main(String[] args) {
		Uniquer uniquer = Uniquer.normal();
		for (String arg : args) {
			System.out.println(arg + " " + uniquer.exist((Object[]) arg.split(",")));
		}
	}
}

/*
 * Checks whether an object array is null or has no elements.
 */
package shz.core;

/**
 * 空值判断工具
 */
public final class NullHelp {
	private NullHelp() {
	}

	public static boolean isEmpty(Object[] array) {
		return array == null || array.length == 0;
	}
}

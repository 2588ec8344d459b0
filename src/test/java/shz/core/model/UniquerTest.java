/*
 * Tests record-and-check behaviour of both Uniquer variants.
 */
package shz.core.model;

import static org.junit.Assert.*;

import java.util.stream.IntStream;

import org.junit.Test;

public class UniquerTest {
	@Test
	public void normal() {
		Uniquer uniquer = Uniquer.normal();
		assertFalse(uniquer.exist("a", 1));
		assertFalse(uniquer.exist("a", 2));
		// Same key tuple as the first call, so it now reports true.
		assertTrue(uniquer.exist("a", 1));
		assertFalse(uniquer.exist());
		assertFalse(uniquer.exist("a"));
		assertFalse(uniquer.exist("b"));
		assertFalse(uniquer.exist("b", 1));
	}

	@Test
	public void concurrent() {
		Uniquer uniquer = Uniquer.concurrent();
		long fresh = IntStream.range(0, 4).parallel()
				.mapToLong(t -> IntStream.range(0, 100000).filter(i -> !uniquer.exist(i % 100, i)).count()).sum();
		// All four threads submit the same 100000 keys, and each key should count as new exactly
		// once.
		assertEquals(100000, fresh);
	}
}

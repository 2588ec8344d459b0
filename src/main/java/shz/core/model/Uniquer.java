/*
 * Remembers argument combinations in nested maps keyed first by count, then by each argument in
 * order; exist reports a repeat and records new combinations.
 */
package shz.core.model;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import shz.core.NullHelp;

/**
 * 组合参数唯一性检测器
 */
public final class Uniquer {
	private final boolean concurrent;
	private final Map<Object, Object> map;

	private Uniquer(boolean concurrent) {
		this.map = concurrent ? new ConcurrentHashMap<>() : new HashMap<>();
		this.concurrent = concurrent;
	}

	public static Uniquer normal() {
		return new Uniquer(false);
	}

	public static Uniquer concurrent() {
		return new Uniquer(true);
	}

	/**
	 * 判断指定参数是否存在
	 *
	 * @param args 组合参数列表
	 * @return true-已经存在,false-不存在。
	 */
	public boolean exist(Object... args) {
		if (NullHelp.isEmpty(args)) {
			return false;
		}
		// For exist(1, 2) the path is map[2] then [1], and 2 becomes the leaf, so a second
		// identical call returns true.
		int len = args.length;
		// Keying by length first keeps (a) apart from (a, b), since a leaf key cannot also hold an
		// inner map.
		Map<Object, Object> next = (Map<Object, Object>) map.computeIfAbsent(len, k -> concurrent ? new ConcurrentHashMap<>() : new HashMap<>());
		if (len > 1) {
			for (int i = 0; i < len - 1; i++) {
				next = (Map<Object, Object>) next.computeIfAbsent(args[i], k -> concurrent ? new ConcurrentHashMap<>() : new HashMap<>());
			}
		}
		// 检查与写入需为一步操作，否则并发下可能重复返回 false
		return next.putIfAbsent(args[len - 1], 0) != null;
	}
}

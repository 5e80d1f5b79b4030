package com.lanvebex.catweb.ice;

/**
 * The type under which URLClassLoader is known.
 */
public interface IURLClassLoader {
}

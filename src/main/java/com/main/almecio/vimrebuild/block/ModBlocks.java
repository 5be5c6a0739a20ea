/*
 * Empty class: it declares no blocks and registers nothing.
 */
package com.main.almecio.vimrebuild.block;

public class ModBlocks {
}

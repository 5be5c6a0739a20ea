// Stand-in for Forge's ExistingFileHelper: would tell data providers which resource files already exist.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}

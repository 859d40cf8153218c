/*
 * Creates a deferred item register in the "the_dog_mod" namespace with one entry, "goldenbone".
 * Its supplier builds a GoldenboneItem when the registry entries are created.
 */
package syrebex.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import syrebex.item.GoldenboneItem;

public class SyreBexModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "the_dog_mod");
	public static final RegistryObject<Item> GOLDENBONE = REGISTRY.register("goldenbone", () -> new GoldenboneItem());
}

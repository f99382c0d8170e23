/*
 * Client-only entrypoint that the loader runs on the client side; its initialization method is
 * empty.
 */
package garden.inbloom.nottoofondofcreepers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class NotTooFondOfCreepersClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Entrypoint class for CLIENT specific initialisation
	}
}

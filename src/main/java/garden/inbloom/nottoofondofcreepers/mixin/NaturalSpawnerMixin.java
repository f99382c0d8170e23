/*
 * Vetoes spawn positions after class_1948's method_24934 returns: a rejected position stays
 * rejected, and an accepted one is turned down unless some allowance applies. Allowances come from
 * the shared NotTooFondOfConfig instance, the mod's entity and biome tags, a depth rule and the
 * structures at the position; each one simply returns, so the final false is set only when none of
 * them matched.
 */
package garden.inbloom.nottoofondofcreepers.mixin;

import garden.inbloom.nottoofondofcreepers.NotTooFondOfConfig;
import garden.inbloom.nottoofondofcreepers.tags.NotTooFondOfBiomeTags;
import garden.inbloom.nottoofondofcreepers.tags.NotTooFondOfEntityTags;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1948;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2794;
import net.minecraft.class_3188;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3223;
import net.minecraft.class_3411;
import net.minecraft.class_5138;
import net.minecraft.class_5483;
import net.minecraft.class_6880;
import net.minecraft.class_6908;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1948.class)
public class NaturalSpawnerMixin {
    /**
     * Running at RETURN with cancellable set lets the handler read the original result and
     * overwrite it; the parameters mirror the target method's arguments.
     */
    @Inject(
            method =
                    "method_24934",
            at = @At("RETURN"),
            cancellable = true)
    private static void isValidSpawnPostitionForType(
            class_3218 serverLevel,
            class_1311 mobCategory,
            class_5138 structureFeatureManager,
            class_2794 chunkGenerator,
            class_5483.class_1964 spawnerData,
            class_2338.class_2339 mutableBlockPos,
            double distance,
            CallbackInfoReturnable<Boolean> callbackInfo
    ) {
        // A false result needs no further checks, so it is reasserted and the handler stops.
        if(!callbackInfo.getReturnValue()) {
            callbackInfo.setReturnValue(false);
            callbackInfo.cancel();

            return;
        }

        class_6880<class_1959> biome = serverLevel.method_23753(mutableBlockPos);
        class_1299<?> entType = spawnerData.comp_3488();
        NotTooFondOfConfig config = NotTooFondOfConfig.HANDLER.instance();

        // Entity types for which method_72390 is true keep the original result whatever the biome.
        if(entType.method_72390()) return;

        if(biome.method_40220(class_6908.field_37393)) {
            if(config.allowOverworldSpawns) return;
            if(entType.method_20210(NotTooFondOfEntityTags.OVERWORLD_ALLOW_SPAWNS)) return;
            if(biome.method_40220(NotTooFondOfBiomeTags.OVERWORLD_ALLOW_SPAWNS)) return;

            // The depth test is strict: with caveSpawnThreshold 0, y -10 passes but y 0 does not.
            // With onlyTrueCaveSpawns on, the spawn stands only if serverLevel.method_8311 is
            // false here; otherwise it falls through.
            if(config.allowCaveSpawns && mutableBlockPos.method_10264() < config.caveSpawnThreshold) {
                if(!config.onlyTrueCaveSpawns) return;
                if(!serverLevel.method_8311(mutableBlockPos)) return;
            }
        }

        // The three dimension blocks are independent, so a biome carrying none of these tags goes
        // straight to the structure check.
        if(biome.method_40220(class_6908.field_36518)) {
            if(config.allowNetherSpawns) return;
            if(entType.method_20210(NotTooFondOfEntityTags.NETHER_ALLOW_SPAWNS)) return;
            if(biome.method_40220(NotTooFondOfBiomeTags.NETHER_ALLOW_SPAWNS)) return;
        }

        if(biome.method_40220(class_6908.field_37394)) {
            if(config.allowEndSpawns) return;
            if(entType.method_20210(NotTooFondOfEntityTags.END_ALLOW_SPAWNS)) return;
            if(biome.method_40220(NotTooFondOfBiomeTags.END_ALLOW_SPAWNS)) return;
        }

        // Any structure at the position that is one of the three listed types lets the spawn
        // stand.
        for (class_3195 structure : structureFeatureManager.method_41037(mutableBlockPos).keySet()) {
            if(structure instanceof class_3411
            || structure instanceof class_3223
            || structure instanceof class_3188) return;
        }

        callbackInfo.setReturnValue(false);
        callbackInfo.cancel();
    }
}

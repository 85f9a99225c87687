/*
 * Data generation entrypoint. Its callback receives the generator but adds no providers, so it
 * generates nothing.
 */
package com.evrenor;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class DecorativeStorageDataGenerator implements DataGeneratorEntrypoint
{
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator gen)
    {

    }
}

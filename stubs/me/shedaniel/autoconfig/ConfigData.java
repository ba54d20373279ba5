// Stand-in for Cloth Config's ConfigData marker.
package me.shedaniel.autoconfig;

public interface ConfigData {}

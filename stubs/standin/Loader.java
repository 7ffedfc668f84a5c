// The stand-in's own loader, doing FML's part for one mod in the Minecraft 1.15.2 / Forge 31 stand-in.
package standin;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

/**
 * The mod's event bus, and the load: scan the classes in and under the @Mod class's package,
 * construct the mod with its namespace active, post the registry events, fill the object holders
 * and post common setup.
 */
public final class Loader implements IEventBus {
	private final List<Object> targets = new ArrayList<>();

	@Override
	public void register(Object target) {
		targets.add(target);
	}

	/**
	 * Calls each @SubscribeEvent method that takes this event, with genericType as its type
	 * argument when one is given.
	 */
	private void post(Object event, Class<?> genericType) throws ReflectiveOperationException {
		for (Object target : targets) {
			for (Method method : target.getClass().getMethods()) {
				// Checks only instance methods, in declaration order with no priorities; Forge's
				// bus orders listeners by priority and, when a Class is registered, calls its
				// static methods.
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)
						&& (genericType == null || genericType == typeArgument(method)))
					method.invoke(target, event);
			}
		}
	}

	private static Class<?> typeArgument(Method method) {
		java.lang.reflect.Type argument = ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
		return (Class<?>) (argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument);
	}

	public static Object load(Class<?> modClass) throws Exception {
		String modId = modClass.getAnnotation(Mod.class).value();
		Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		ModFileScanData scanData = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', File.separatorChar)))) {
			for (Iterator<Path> it = files.filter(file -> file.toString().endsWith(".class")).iterator(); it.hasNext();) {
				String name = root.relativize(it.next()).toString().replace(File.separatorChar, '.');
				Class<?> clazz = Class.forName(name.substring(0, name.length() - ".class".length()), true, modClass.getClassLoader());
				classes.add(clazz);
				for (Annotation annotation : clazz.getDeclaredAnnotations())
					scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(clazz)));
			}
		}
		ModList.get().addModFile(modId, new ModFileInfo(new ModFile(scanData)));
		Loader bus = new Loader();
		ModLoadingContext.get().setActiveContainer(modId, new FMLJavaModLoadingContext(bus));
		Object mod = modClass.getConstructor().newInstance();
		// Only item and entity-type registration events are posted; FML posts one for every
		// registry, blocks first.
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS), Item.class);
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES), EntityType.class);
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (Class<?> clazz : classes) {
			for (Field field : clazz.getDeclaredFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				if (holder == null)
					continue;
				ResourceLocation name = new ResourceLocation(holder.value());
				// Holders are read only from items or entities, picked by field type; Forge
				// resolves them against whichever registry matches, and also handles class-level
				// holders.
				Object value = Item.class.isAssignableFrom(field.getType()) ? ForgeRegistries.ITEMS.getValue(name) : ForgeRegistries.ENTITIES.getValue(name);
				if (value != null)
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
			}
		}
		bus.post(new FMLCommonSetupEvent(), null);
		ModLoadingContext.get().setActiveContainer("minecraft", null);
		return mod;
	}
}

package pl.ixranix.common.web.config;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.context.annotation.AnnotationBeanNameGenerator;

/**
 * Names scanned components as Spring does by default, except where another class already holds
 * that name (classes of the same name in several form-version packages): those are named by their
 * fully qualified class name.
 */
public class NazwyBeanowGenerator extends AnnotationBeanNameGenerator {

	@Override
	public String generateBeanName(BeanDefinition definition, BeanDefinitionRegistry registry) {
		String name = super.generateBeanName(definition, registry);
		// Only a clash with a different class changes the name, so the same class scanned twice
		// keeps the short name. The class registered first keeps the short name, so which one gets
		// it depends on scan order.
		if (registry.containsBeanDefinition(name)
				&& !definition.getBeanClassName().equals(registry.getBeanDefinition(name).getBeanClassName())) {
			return definition.getBeanClassName();
		}
		return name;
	}
}

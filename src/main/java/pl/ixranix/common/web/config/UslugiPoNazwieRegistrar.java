package pl.ixranix.common.web.config;

import java.lang.reflect.Modifier;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.aop.framework.autoproxy.BeanNameAutoProxyCreator;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanDefinitionRegistryPostProcessor;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.core.type.filter.RegexPatternTypeFilter;
import org.springframework.stereotype.Component;
import org.springframework.util.ClassUtils;

import java.beans.Introspector;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Registers the services and DAOs that carry no Spring annotation under the names their users'
 * setters expect: the name of the project interface they implement ({@code PracownikServiceImpl}
 * implements {@code PracownikService}: "pracownikService"), else their own class name; only those that
 * can be made without arguments (the others are made by their users). Their own
 * collaborators are set by name through their setters.
 */
public class UslugiPoNazwieRegistrar implements BeanDefinitionRegistryPostProcessor {

	/**
	 * Project classes whose simple name contains DAO, Dao or Service, e.g.
	 * pl.ixranix.x.PracownikServiceImpl. Nested classes ($ in the name) never match.
	 */
	private static final Pattern USLUGA = Pattern.compile("pl\\.ixranix\\..*\\.[A-Za-z0-9]*(DAO|Dao|Service)[A-Za-z0-9]*");

	private final String basePackage;

	public UslugiPoNazwieRegistrar(String basePackage) {
		this.basePackage = basePackage;
	}

	@Override
	public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) throws BeansException {
		// Without the default filters, the pattern alone selects; @Component is not required.
		ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
		scanner.addIncludeFilter(new RegexPatternTypeFilter(USLUGA));
		List<String> uslugi = new ArrayList<>();
		for (BeanDefinition candidate : scanner.findCandidateComponents(basePackage)) {
			// Annotated classes are registered by component scanning; a second definition here
			// would clash.
			if (((AnnotatedBeanDefinition) candidate).getMetadata().hasMetaAnnotation(Component.class.getName())
					|| ((AnnotatedBeanDefinition) candidate).getMetadata().hasAnnotation(Component.class.getName())) {
				continue;
			}
			Class<?> type = ClassUtils.resolveClassName(candidate.getBeanClassName(), getClass().getClassLoader());
			// Needs a public no-argument constructor.
			if (Modifier.isAbstract(type.getModifiers()) || !Modifier.isPublic(type.getModifiers()) || !ClassUtils.hasConstructor(type)) {
				continue;
			}
			// A null name means both names are taken, and the class is not registered.
			String name = nazwa(type, registry);
			if (name != null) {
				// The Hibernate 5 DAOs take their session factory by type: by name they would get the
				// Hibernate 2 one, which the Hibernate 2 DAOs' setters ask for as "sessionFactory".
				((AbstractBeanDefinition) candidate).setAutowireMode(HibernateDaoSupport.class.isAssignableFrom(type)
						? AutowireCapableBeanFactory.AUTOWIRE_BY_TYPE : AutowireCapableBeanFactory.AUTOWIRE_BY_NAME);
				registry.registerBeanDefinition(name, candidate);
				// Only services get transactions, not DAOs. Final classes are left out because the
				// proxy is a subclass (proxyTargetClass).
				if (type.getSimpleName().contains("Service") && !Modifier.isFinal(type.getModifiers())) {
					uslugi.add(name);
				}
			}
		}
		// Each of these services runs in a transaction (transakcjeUslug), as the pool's connections
		// do not commit by themselves (ConnectionCustomizer).
		RootBeanDefinition transakcje = new RootBeanDefinition(BeanNameAutoProxyCreator.class);
		// With no services, the creator is still registered and proxies nothing.
		transakcje.getPropertyValues().add("beanNames", uslugi.toArray(new String[0]));
		transakcje.getPropertyValues().add("interceptorNames", new String[] {"transakcjeUslug"});
		transakcje.getPropertyValues().add("proxyTargetClass", true);
		registry.registerBeanDefinition("transakcjeUslugPoNazwie", transakcje);
	}

	/**
	 * The first project interface with a free name wins, in declared order. Interfaces from
	 * outside the project are passed over. Then the class's own name is used, or null when that is
	 * taken too. So the first class scanned keeps a shared interface name.
	 */
	private static String nazwa(Class<?> type, BeanDefinitionRegistry registry) {
		for (Class<?> contract : type.getInterfaces()) {
			String name = Introspector.decapitalize(contract.getSimpleName());
			if (contract.getName().startsWith("pl.ixranix.") && !registry.containsBeanDefinition(name)) {
				return name;
			}
		}
		String name = Introspector.decapitalize(type.getSimpleName());
		return registry.containsBeanDefinition(name) ? null : name;
	}

	@Override
	public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) throws BeansException {
	}
}

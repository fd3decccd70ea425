package net.sourceforge.stripes.tag;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.sourceforge.stripes.action.ActionBean;
import net.sourceforge.stripes.config.Configuration;
import net.sourceforge.stripes.exception.StripesJspException;
import net.sourceforge.stripes.exception.StripesRuntimeException;

/**
 * The population strategy Stripes is configured with (init-param {@code PopulationStrategy.Class}):
 * a form whose action bean carries {@link CustomPopulationStrategy} is filled by the strategy it
 * names, every other form as {@link DefaultPopulationStrategy} fills it.
 */
public class CustomizablePopulationStrategy extends DefaultPopulationStrategy {

    /** One initialised instance of each strategy named by the beans. */
    private final Map<Class<? extends PopulationStrategy>, PopulationStrategy> strategies = new ConcurrentHashMap<>();

    @Override
    public Object getValue(InputTagSupport tag) throws StripesJspException {
        // A form may have no action bean; it then falls to the default strategy.
        ActionBean actionBean = tag.getActionBean();
        // getAnnotation honours @Inherited, so a subclass of an annotated bean uses the same
        // strategy.
        CustomPopulationStrategy custom = actionBean == null ? null
                : actionBean.getClass().getAnnotation(CustomPopulationStrategy.class);
        if (custom == null) {
            return super.getValue(tag);
        }
        // Each strategy class gets one instance, created on first use and then shared by all beans
        // and threads.
        return strategies.computeIfAbsent(custom.value(), this::newStrategy).getValue(tag);
    }

    private PopulationStrategy newStrategy(Class<? extends PopulationStrategy> type) {
        Configuration configuration = getConfiguration();
        // Created and initialised with this configuration, as Stripes does for the components it
        // is configured with. When init fails, nothing is cached, so the next form tries again.
        PopulationStrategy strategy = configuration.getObjectFactory().newInstance(type);
        try {
            strategy.init(configuration);
        } catch (Exception e) {
            throw new StripesRuntimeException("Could not initialise the population strategy " + type.getName(), e);
        }
        return strategy;
    }
}

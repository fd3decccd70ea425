package net.sourceforge.stripes.tag;

import static org.junit.Assert.assertEquals;

import javax.servlet.jsp.JspException;

import net.sourceforge.stripes.action.ActionBean;
import net.sourceforge.stripes.action.ActionBeanContext;
import net.sourceforge.stripes.config.DefaultConfiguration;
import net.sourceforge.stripes.controller.DefaultObjectFactory;
import net.sourceforge.stripes.controller.ObjectFactory;

import org.junit.Test;

public class CustomizablePopulationStrategyTest {

    /**
     * The annotation makes the strategy fill this bean's fields with BeanFirstPopulationStrategy.
     */
    @CustomPopulationStrategy(BeanFirstPopulationStrategy.class)
    public static class Bean implements ActionBean {
        public String getKwota() {
            return "z beanu";
        }

        /**
         * No context is needed, since the value comes from the getter alone.
         */
        public void setContext(ActionBeanContext context) {
        }

        public ActionBeanContext getContext() {
            return null;
        }
    }

    /** A field of the bean's form; no request behind it, so only the bean can answer. */
    static class Pole extends InputTagSupport {
        @Override
        public ActionBean getActionBean() {
            return new Bean();
        }

        @Override
        public boolean hasErrors() {
            return false;
        }

        @Override
        public String getName() {
            return "kwota";
        }

        @Override
        public int doStartInputTag() throws JspException {
            return 0;
        }

        @Override
        public int doEndInputTag() throws JspException {
            return 0;
        }
    }

    @Test
    public void formularzBeanuZAdnotacjaWypelniaStrategiaZAdnotacji() throws Exception {
        CustomizablePopulationStrategy strategy = new CustomizablePopulationStrategy();
        // Only the object factory is supplied; the configuration is not otherwise initialised.
        strategy.init(new DefaultConfiguration() {
            @Override
            public ObjectFactory getObjectFactory() {
                return new DefaultObjectFactory();
            }
        });
        // Pole has no request behind it, so "z beanu" can only come from the bean's getKwota.
        assertEquals("z beanu", strategy.getValue(new Pole()));
    }
}

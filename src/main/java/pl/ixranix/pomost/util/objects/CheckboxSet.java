package pl.ixranix.pomost.util.objects;

import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds checkbox values in sorted order; each add toggles a value in or out.
 */
public class CheckboxSet {
	
	private static final Log log = LogFactory.getLog(CheckboxSet.class);
	
	private Set set = null;
	
	public CheckboxSet()
	{
		set = new TreeSet();
		// Logged at fatal level, so it appears whenever any logging is enabled.
		log.fatal("Nowy checkboxSet");
	}
	
	
	public void add(String value)
	{
		log.fatal("Checkbox set: add: "+value);
		// Adding the same value twice removes it, matching a checkbox clicked twice.
		if(set.contains(value))
		{
			set.remove(value);
		}
		else
		{
			set.add(value);
		}
	}
	
	public void clear()
	{
		set.clear();
	}
	
}

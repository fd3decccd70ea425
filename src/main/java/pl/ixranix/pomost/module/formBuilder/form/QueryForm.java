package pl.ixranix.pomost.module.formBuilder.form;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;

public class QueryForm extends MutableValidatorForm {

		private static Log          log = LogFactory.getLog(QueryForm.class);

		private Map    parameters = new HashMap();
		private Map    types = new HashMap();	
		private int position;
		
		
		public int getPosition() {
			return position;
		}

		public void setPosition(int position) {
			this.position = position;
		}
		
		public void setParameters(Map parameters) {
			this.parameters = parameters;
		}
		
		public Map getParameters() {
			return parameters;
		}
		
		public void setParameter(String key, Object value) {
			getParameters().put(key, value);		
		}
		
		public Object getParameter(String key) {
			return getParameters().get(key);
		}
		
		public Map getTypes() {
			return types;
		}

		public void setTypes(Map types) {
			this.types = types;
		}
		
		public Object getType(String key) {
			return getTypes().get(key);
		}
		
		public void setType(String key,Object value) {
			getTypes().put(key, value);
		}
		
		/**
		 * Fresh maps per request keep values from an earlier submission out of this one.
		 */
		public void reset(ActionMapping mapping, HttpServletRequest request) {
			parameters = new HashMap();
			types = new HashMap();
			position = 0;
		}
		
		public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
			ActionErrors errors = super.validate(mapping, request);
			
			// Index 0 is skipped; keys are taken as the strings "1" to size-1, e.g. keys
			// "0","1","2" check "1" and "2".
			for(int i=1;i<getParameters().size();i++) {
				// Every checked index must have a type, or equalsIgnoreCase throws.
				String type = (String) getTypes().get(i + "");
				String parameter = (String) getParameters().get(i + "");
				// true means valid; an unrecognised type name is accepted unchecked.
				boolean error = true;
				
				if(type.equalsIgnoreCase("integer")) {
					error = NumberUtils.isInt(parameter);			
				}else if(type.equalsIgnoreCase("long")) {
					error = NumberUtils.isLong(parameter);
				}else if(type.equalsIgnoreCase("float")) {
					error = NumberUtils.isFloat(parameter);			
				}else if(type.equalsIgnoreCase("double")) {
					error = NumberUtils.isDouble(parameter);			
				}else if(type.equalsIgnoreCase("date")) {
					error = DateUtils.isDate(parameter);			
				}else if(type.equalsIgnoreCase("string")) {
					error = true;			
				}				
			
				if(!error) {			
						// The message key is the parameter index, which is also passed as the
						// message argument.
						errors.add(i + "",new ActionMessage("error.niepoprawnaWartosc", new Integer(i)));
				}
			}
			
			return errors;
		}		
}

package pl.ixranix.pomost.util;

/**
 * Velocity math helpers that treat null or non-numeric operands as zero instead of failing.
 */
public class MathTool extends org.apache.velocity.tools.generic.MathTool {

	/**
	 * A Number passes through unchanged. A String that isn't a Number is parsed as a double, for
	 * example "2.5" gives 2.5. Null, an unparsable string or any other type gives zero.
	 */
	private Number zeroIfNull(Object o) {
        try {
            Number n = (Number)o;
            if (n != null)
                return n;
        } catch (Exception e) {
            if (o != null && o instanceof String){
                try {
                    Number n = Double.parseDouble(o.toString());
                    return n;
                }
                catch (NumberFormatException e2) {}
            }
            // Reached when the cast fails and the string parse also fails, or for non-String
            // objects.
            return new Number() {
                public long longValue() { return 0; }
                public int intValue() { return 0; }
                public float floatValue() { return 0; }
                public double doubleValue() { return 0; }
            };
        }
        // Reached only for null, since the cast succeeds on null.
        return new Number() {
            public long longValue() { return 0; }
            public int intValue() { return 0; }
            public float floatValue() { return 0; }
            public double doubleValue() { return 0; }
        };                        
    }
	
    @Override
    public Number add(Object num1, Object num2) {
        return super.add(zeroIfNull(num1), zeroIfNull(num2));
    }
    
    public boolean greater(Object n1, Object n2) {
        // Comparisons use float, so values that differ beyond float precision compare as equal.
        if (zeroIfNull(n1).floatValue() > zeroIfNull(n2).floatValue()){
            return true;
        }
        return false;
    }
    
    public boolean greaterEq(Object n1, Object n2) {
        if (zeroIfNull(n1).floatValue() >= zeroIfNull(n2).floatValue()){
            return true;
        }
        return false;
    }

    public boolean equal(Object n1, Object n2) {
        if (zeroIfNull(n1).floatValue() == zeroIfNull(n2).floatValue()){
            return true;
        }
        return false;
    }
    
    /**
     * Both sides are rounded half-up before the compare. Because the input passes through float
     * first, very large or very precise values can round differently than their double form would.
     */
    public boolean roundEqual(Object n1, Object n2) {
        if (Double.valueOf(NumberUtils.roundHalfUp(zeroIfNull(n1).floatValue())).floatValue() == 
            Double.valueOf(NumberUtils.roundHalfUp(zeroIfNull(n2).floatValue())).floatValue()){
            return true;
        }
        return false;
    }

    public Number add(Object num1, Object num2, Object num3) {
        return super.add(zeroIfNull(num1), super.add(zeroIfNull(num2), zeroIfNull(num3)));
    }
}

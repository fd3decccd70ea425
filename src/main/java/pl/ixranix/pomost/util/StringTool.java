package pl.ixranix.pomost.util;

public class StringTool {
    private static char SPACE = ' ';
    
    /**
     * The end index is moved to the space nearest endIndex, counted in the trimmed string. When no
     * space exists it becomes 0, so the result is empty. A null s throws before the search runs.
     */
    public static String substring(String s, int beginIndex, int endIndex) {
    	return s.trim().substring(beginIndex, findSpace(s, endIndex));
    }
    
    public static String substring(String s, int where) {
    	return s.trim().substring(findSpace(s, where));
    }
    
	/**
	 * Returns the index of the space closest to where, with the earlier one winning a tie, or 0 if
	 * there is none. For example, "ab cd ef" with where=4 gives 2 and 5 at distance 2 and 1, so
	 * the result is 5.
	 */
	private static int findSpace(String s, int where) {
		if (s != null) {
			int	i = 0;
	    	int spaceId = 0;
	    	int smallestDiff = s.length(); 
	    	for (char c : s.trim().toCharArray())  {
	    		if(c == SPACE) {
	    			int tsmallestDiff = Math.abs(where - i);
	    			if(tsmallestDiff < smallestDiff) {
	    				spaceId = i;
	    				smallestDiff = tsmallestDiff;
	    			}
	    		}
	    		i++;
	    	}
	    	return spaceId;
		} else {
			return 0;
		}
	}
}

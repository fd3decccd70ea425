<?xml version="1.0" encoding="UTF-8"?>
<!-- The print of part 6 of the community interview (r2021), as WydrukiWywiadow loads it. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:import href="../../../wydrukWywiadu.xsl"/>
</xsl:stylesheet>

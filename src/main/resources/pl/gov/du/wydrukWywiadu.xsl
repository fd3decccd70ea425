<?xml version="1.0" encoding="UTF-8"?>
<!-- The print of a community interview document (the forms of Dz.U. 2021 poz. 893 and their later
     versions), shared by the part templates <version>/wywiad/cz<part>.xslt that WydrukiWywiadow
     loads: every field the document holds, in its order, as a table of names and values; a field
     with fields of its own as a table inside its row. Gives an HTML fragment for the print page. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:output method="html" encoding="UTF-8" omit-xml-declaration="yes"/>

	<xsl:template match="/">
		<xsl:apply-templates select="*" mode="pola"/>
	</xsl:template>

	<xsl:template match="*" mode="pola">
		<table>
			<xsl:for-each select="@*">
				<tr><th><xsl:value-of select="local-name()"/></th><td><xsl:value-of select="."/></td></tr>
			</xsl:for-each>
			<xsl:for-each select="*">
				<tr>
					<th><xsl:value-of select="local-name()"/></th>
					<td>
						<xsl:choose>
							<xsl:when test="* or @*"><xsl:apply-templates select="." mode="pola"/></xsl:when>
							<xsl:otherwise><xsl:value-of select="."/></xsl:otherwise>
						</xsl:choose>
					</td>
				</tr>
			</xsl:for-each>
		</table>
	</xsl:template>
</xsl:stylesheet>

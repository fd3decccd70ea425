<?xml version="1.0" encoding="UTF-8"?>
<!-- The view of a CSiZS mailbox document ZS-2 (Poczta CSiZS, "Podgląd"): each value of the document under its element's name. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"><xsl:output method="html" encoding="UTF-8"/>
<xsl:template match="/"><html><body><h2>Dokument ZS-2</h2><table><xsl:for-each select="//*[not(*)]"><tr><th><xsl:value-of select="local-name()"/></th><td><xsl:value-of select="."/></td></tr></xsl:for-each></table></body></html></xsl:template>
</xsl:stylesheet>

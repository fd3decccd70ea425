<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Porozumienie z powiatem">
<stripes:layout-component name="tresc">
<stripes:form beanclass="pl.ixranix.piecza.action.porozumienia.PorozumieniePowiatActionBean">
<c:if test="${not empty actionBean.porozumieniePowiat.id}"><stripes:hidden name="porozumieniePowiat" value="${actionBean.porozumieniePowiat.id}"/></c:if>
<table>
<tr><th><stripes:label for="numer">Numer</stripes:label></th><td><stripes:text name="porozumieniePowiat.numer" id="numer"/></td></tr>
<tr><th><stripes:label for="data">Data porozumienia (rrrr-mm-dd)</stripes:label></th><td><stripes:text name="porozumieniePowiat.dataPorozumienia" id="data"/></td></tr>
<tr><th><stripes:label for="powiat">Powiat</stripes:label></th><td><stripes:select name="porozumieniePowiat.powiat" id="powiat"><stripes:option value="">-- wybierz --</stripes:option>
<c:forEach items="${actionBean.odbiorcySwiadczenInstytucje()}" var="pg"><stripes:option value="${pg.idPodmiotu}"><c:out value="${pg.nazwa}"/></stripes:option></c:forEach>
</stripes:select></td></tr>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</stripes:form>
<p><c:choose><c:when test="${not empty actionBean.porozumieniePowiat.id}"><stripes:link beanclass="pl.ixranix.piecza.action.porozumienia.PorozumieniePowiatActionBean" event="pokaz"><stripes:param name="porozumieniePowiat" value="${actionBean.porozumieniePowiat.id}"/>Powrót do porozumienia</stripes:link></c:when>
<c:otherwise><stripes:link beanclass="pl.ixranix.piecza.action.porozumienia.ListaPorozumienActionBean" event="lista">Lista porozumień</stripes:link></c:otherwise></c:choose></p>
</stripes:layout-component>
</stripes:layout-render>

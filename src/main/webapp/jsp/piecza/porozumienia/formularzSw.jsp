<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Świadczenie z porozumienia z powiatem">
<stripes:layout-component name="tresc">
<c:set var="poroz" value="${empty powiat ? actionBean.porozumieniePowiat : powiat}"/>
<%@ include file="wspolne.jspf" %>
<c:set var="sw" value="${actionBean.swiadczenie}"/>
<stripes:form beanclass="pl.ixranix.piecza.action.porozumienia.PorozumieniePowiatActionBean">
<c:if test="${not empty poroz.id}"><stripes:hidden name="porozumieniePowiat" value="${poroz.id}"/></c:if>
<c:if test="${not empty sw.id}"><stripes:hidden name="swiadczenie" value="${sw.id}"/></c:if>
<stripes:hidden name="swiadczenie.porozumienie" value="${empty sw.porozumienie ? poroz.id : sw.porozumienie.id}"/>
<table>
<tr><th><stripes:label for="beneficjent">Beneficjent (identyfikator osoby)</stripes:label></th><td><stripes:text name="swiadczenie.beneficjent" id="beneficjent" value="${sw.beneficjent.idOsoby}"/> <c:out value="${sw.beneficjent.nazwiskoImie}"/></td></tr>
<tr><th><stripes:label for="kod">Świadczenie</stripes:label></th><td><stripes:select name="swiadczenie.kod" id="kod"><stripes:option value="">-- wybierz --</stripes:option>
<c:forEach items="${actionBean.kody()}" var="k"><stripes:option value="${k}"><c:out value="${k.zasilekBean.opisDoBox}" default="${k}"/></stripes:option></c:forEach>
</stripes:select></td></tr>
</table>
<p><stripes:submit name="zapiszSwiadczenie" value="Zapisz"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>

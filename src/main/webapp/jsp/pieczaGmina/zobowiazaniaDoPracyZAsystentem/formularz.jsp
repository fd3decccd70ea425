<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Zobowiązanie do pracy z asystentem rodziny">
<stripes:layout-component name="tresc">
<c:set var="z" value="${actionBean.zobowiazanie}"/>
<c:set var="rodzina" value="${z.rodzinaZobowiazana}"/>
<%@ include file="wspolne.jspf" %>
<%-- Nowe zobowiązanie zapisuje NoweZobowiazanieDoPracyZAsystentemActionBean, zmianę ZobowiazanieDoPracyZAsystentemActionBean. --%>
<stripes:form beanclass="${actionBean['class'].name}">
<c:if test="${not empty z.id}"><stripes:hidden name="zobowiazanie" value="${z.id}"/></c:if>
<c:if test="${not empty rodzina}"><stripes:hidden name="zobowiazanie.rodzinaZobowiazana" value="${rodzina.idRodziny}"/></c:if>
<table>
<tr><th><stripes:label for="sad">Sąd opiekuńczy</stripes:label></th><td><stripes:select name="zobowiazanie.sad" id="sad"><stripes:option value="">-- wybierz --</stripes:option>
<c:forEach items="${actionBean.sady()}" var="s"><stripes:option value="${s.idPodmiotu}"><c:out value="${s.nazwa}"/></stripes:option></c:forEach>
</stripes:select></td></tr>
<tr><th><stripes:label for="data">Data postanowienia (rrrr-mm-dd)</stripes:label></th><td><stripes:text name="zobowiazanie.dataPostanowienia" id="data"/></td></tr>
<tr><th><stripes:label for="sygnatura">Sygnatura</stripes:label></th><td><stripes:text name="zobowiazanie.sygnatura" id="sygnatura"/></td></tr>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>

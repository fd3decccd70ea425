<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wynik scalania list wypłat">
<stripes:layout-component name="tresc">
<c:if test="${not empty actionBean.master}"><p>Lista główna: <c:out value="${actionBean.master.numer} ${actionBean.master.nazwa}"/></p></c:if>
<pre><c:out value="${actionBean.log}"/></pre>
<p><stripes:link beanclass="pl.ixranix.pomost.action.listy.ScalanieListActionBean" event="formularz">Scalanie list</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>

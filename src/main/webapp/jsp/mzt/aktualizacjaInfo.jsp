<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Aktualizacja danych w MZT">
<stripes:layout-component name="tresc">
<c:choose>
<c:when test="${actionBean.zakonczono}">
<p>Aktualizacja danych jednostki w MZT została zakończona.</p>
<p><a href="${pageContext.request.contextPath}/velocity/index.vm">Przejdź do strony głównej</a></p>
</c:when>
<c:otherwise>
<p>Aktualizacja danych jednostki w MZT nie została zakończona: wyślij dane z każdego kroku.</p>
</c:otherwise>
</c:choose>
<%@ include file="/jsp/mzt/kroki.jspf" %>
</stripes:layout-component>
</stripes:layout-render>

/*
 * Converts Retrofit bodies with one Gson instance. For each service method, responseBodyConverter
 * picks either a direct parse (RealEntity) or unwrap. requestBodyConverter writes any argument as
 * a JSON body. unwrap reads the envelope class from the global config on every call, so the
 * envelope format follows apiDataClazz. Failures leave as an ApiException of type API, which
 * ApiException.handle passes through unchanged.
 */
package com.torroria.rxpanda.converter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.torroria.rxpanda.RxHttp;
import com.torroria.rxpanda.annotation.RealEntity;
import com.torroria.rxpanda.entity.EmptyData;
import com.torroria.rxpanda.entity.IApiData;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.exception.ExceptionType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter that unwraps the response envelope: a successful envelope gives its data parsed
 * into the method's return type, a failed one an ApiException of type API with the envelope's
 * code and message. Methods marked {@link RealEntity} are parsed as they are.
 */
public final class ApiConverterFactory extends Converter.Factory {

    /**
     * Code of the ApiException raised when a successful envelope carries no data for a type that
     * needs some; the presenters use the same code for "no data".
     */
    public static final long CODE_NO_DATA = 4368L;

    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;

    private ApiConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static ApiConverterFactory create(Gson gson) {
        return new ApiConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Only the method's own annotations are searched. Any RealEntity among them turns off
        // unwrapping for that method.
        for (Annotation annotation : annotations) {
            if (annotation instanceof RealEntity) {
                TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
                return body -> {
                    try {
                        // Streams the body into the adapter; the finally closes the body whether
                        // parsing succeeds or throws.
                        return adapter.fromJson(body.charStream());
                    } finally {
                        body.close();
                    }
                };
            }
        }
        return body -> {
            try {
                // The whole body is read as text first, and unwrap parses it in two steps: the
                // envelope, then the data.
                return unwrap(body.string(), type);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // Serialises with the adapter of the parameter's declared type and sends the result as
        // application/json in UTF-8.
        return value -> RequestBody.create(toJson(adapter, value), JSON);
    }

    @SuppressWarnings("unchecked")
    private static <T> String toJson(TypeAdapter<T> adapter, Object value) {
        return adapter.toJson((T) value);
    }

    private Object unwrap(String json, Type type) {
        // With the default ApiData this is ApiData<JsonElement>, so data stays unparsed until the
        // target type is known.
        Type envelopeType = TypeToken.getParameterized(RxHttp.globalConfig().getApiDataClazz(),
                JsonElement.class).getType();
        IApiData<JsonElement> envelope = gson.fromJson(json, envelopeType);
        // Gson gives null for an empty body, which is reported as no data with the fallback
        // message.
        if (envelope == null) {
            throw noData(null);
        }
        JsonElement data = envelope.getData();
        if (!envelope.isSuccess()) {
            Long code = envelope.getCode();
            // A missing code becomes -1. A non-null data is kept as its JSON text; for example,
            // code 1001 with data {"a":1} gives data "{\"a\":1}".
            ApiException e = new ApiException(code == null ? -1L : code, envelope.getMsg(),
                    data == null || data.isJsonNull() ? null : data.toString());
            e.setExceptionType(ExceptionType.API);
            throw e;
        }
        // EmptyData is returned even when data is present, so such methods ignore any payload.
        if (type == EmptyData.class) {
            return new EmptyData();
        }
        // String targets never fail on empty data. Null gives "", a JSON string gives its text
        // without quotes, and an object or array gives its JSON text.
        if (type == String.class) {
            if (data == null || data.isJsonNull()) {
                return "";
            }
            return data.isJsonPrimitive() ? data.getAsString() : data.toString();
        }
        // Any other type needs data. A missing payload or JSON null raises CODE_NO_DATA with the
        // envelope's message.
        if (data == null || data.isJsonNull()) {
            throw noData(envelope.getMsg());
        }
        return gson.fromJson(data, type);
    }

    private static ApiException noData(String msg) {
        // A null or empty message is replaced by the fixed fallback text.
        ApiException e = new ApiException(CODE_NO_DATA, msg == null || msg.isEmpty() ? "暂无数据" : msg, null);
        e.setExceptionType(ExceptionType.API);
        return e;
    }
}

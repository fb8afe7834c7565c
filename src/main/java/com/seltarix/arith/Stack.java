/*
 * Fixed-capacity stack of up to eight chars, backed by an array in which top indexes the last
 * pushed element and -1 means empty.
 */
package com.seltarix.arith;

public class Stack {
    // 栈的大小
    private static final int MAX_SIZE = 8;
    // 用于存储栈数据元素的数组
    private char[] arr = new char[MAX_SIZE];
    // 栈顶的索引，初始值设为 -1
    private int top = -1;
    // 入栈方法
    public void push(char data) {
        // 如果栈满，直接返回，不进行入栈操作
        if (isFull()) {
            // A push onto a full stack is dropped without error, so a ninth char is lost.
            return;
        }
        // 栈顶索引先加 1，再将数据存入对应的数组位置
        arr[++top] = data;
    }
    // 出栈方法
    public char pop() throws Exception {
        // 如果栈空，抛出异常
        if (isEmpty()) {
            throw new Exception("栈为空");
        }
        // 先取出栈顶数据，然后栈顶索引减 1
        return arr[top--];
    }
    // 判断栈是否满的方法
    public boolean isFull() {
        return top == MAX_SIZE - 1;
    }
    // 判断栈是否空的方法
    public boolean isEmpty() {
        return top == -1;
    }
    //获取所有元素
    public String GetStack(){
        // Drains the stack, which is empty afterwards, and returns the chars top first: pushing a,
        // b and c gives "cba".
        char data[] = new char[top+1];
        int p =0;
        while (!isEmpty()) {
        try {
            data[p++] =this.pop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        }

        return String.valueOf(data);
    }
}
